/*
 * Sends POST requests over HttpURLConnection and turns each reply into an HttpResponse, retrying
 * up to three times when the exchange ends in an EOFException. post and postForm both funnel into
 * postWithRetry, which appends the encoded query parameters plus a timestamp to the URL, applies
 * configure (and for HTTPS the shared socket factory from configureSsl), writes the UTF-8 body and
 * reads either the normal or the error stream. Every outcome, exceptions included, is reported
 * through the returned response rather than thrown.
 */
package com.fm.openinstall.http;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import com.hx.sports.util.LogUtil;

/**
 * 执行数据请求
 */
public class HttpPostClient
{

	/**
	 * Built on the first HTTPS connection and reused by every later one made through the same
	 * client.
	 */
	private SSLSocketFactory sslSocketFactory;

	public HttpPostClient()
	{
		LogUtil.d(HttpPostClient.class.getName());
	}

	/**
	 * 连接配置
	 */
	private void configure(HttpURLConnection urlConnection) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		// HTTPS connections get the socket factory before the common settings; plain HTTP skips
		// it.
		if (urlConnection instanceof HttpsURLConnection)
		{
			configureSsl((HttpsURLConnection) urlConnection);
		}
		urlConnection.setDoInput(true);
		urlConnection.setDoOutput(true);
		urlConnection.setUseCaches(false);
		urlConnection.setRequestMethod("POST");
		urlConnection.setConnectTimeout(5000);
	}

	private void configureSsl(HttpsURLConnection urlConnection) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException
	{
		if (sslSocketFactory == null)
		{
			sslSocketFactory = HttpUtils.createSslSocketFactory();
		}
		urlConnection.setSSLSocketFactory(sslSocketFactory);
	}

	/**
	 * post 请求
	 *
	 * @return 自定义的响应数据
	 */
	public HttpResponse post(String requestUrl, Map<String, String> paramMap, String postBody)
	{
		return postWithRetry(requestUrl, paramMap, postBody, true);
	}

	public HttpResponse postWithRetry(String requestUrl, Map<String, String> paramMap, String postBody, boolean formData)
	{
		// retry counts only EOF failures, while finish ends the loop on a 200, a non-200 reply or
		// any other exception.
		int retry = 0;
		boolean finish = false;
		HttpResponse response = new HttpResponse();
		// Put into the caller's map once before the loop, so every retry sends the same timestamp
		// and the caller's map keeps the extra entry.
		paramMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
		while (retry < 3 && !finish) //可以重试
		{
			HttpURLConnection urlConnection = null;
			OutputStream outputStream = null;
			BufferedOutputStream bufferedOutputStream = null;
			InputStream inputStream = null;

			try
			{
				String fullUrl = requestUrl + "?" + HttpUtils.encodeParams(paramMap);
				URL url = new URL(fullUrl);
				urlConnection = (HttpURLConnection)url.openConnection();
				configure(urlConnection);
				// The declared length is a byte count, not a character count: "a=名" has 3
				// characters but 5 UTF-8 bytes. It must be set before connect, and a null body
				// throws here and lands in the generic catch.
				int length = postBody.getBytes("UTF-8").length;
				urlConnection.setFixedLengthStreamingMode(length);
				// The content-type and length headers are set only when formData is true; postForm
				// passes false.
				if (formData)
				{
					urlConnection.setRequestProperty("content-type", "text/plain;charset=utf-8");
					urlConnection.setRequestProperty("content-length", String.valueOf(length));
				}
				urlConnection.connect();
				//写入数据
				if (!TextUtils.isEmpty(postBody))
				{
					outputStream = urlConnection.getOutputStream();
					bufferedOutputStream = new BufferedOutputStream(outputStream);
					bufferedOutputStream.write(postBody.getBytes("UTF-8"));
					bufferedOutputStream.flush();
				}
				//读取返回数据
				int statusCode = urlConnection.getResponseCode();
				// Only status 200 goes through HttpResponse.parse; any other status becomes a FAIL
				// response whose message joins the status and the error body, e.g. "500 : ...".
				if (statusCode == 200)
				{
					inputStream = urlConnection.getInputStream();
					String data = HttpUtils.readString(inputStream);
					response = HttpResponse.parse(data);
				}
				else
				{
					inputStream = urlConnection.getErrorStream();
					String result = HttpUtils.readString(inputStream);
					response.setResultCode(ResultCode.FAIL);
					response.setCode(-1);
					response.setMessage(statusCode + " : " + result);
				}
				finish = true;//成功
			}
			catch (EOFException e)
			{
				// Three EOFs in a row end the loop, and the last EOF message is returned.
				retry++;//重试
				response.setResultCode(ResultCode.FAIL);
				response.setCode(-1);
				response.setMessage(e.toString());
			}
			catch (Exception e)
			{
				finish = true;//异常时不再重试
				response.setResultCode(ResultCode.FAIL);
				response.setCode(-1);
				response.setMessage(e.toString());
			}
			finally
			{
				try
				{
					if (bufferedOutputStream != null)
					{
						bufferedOutputStream.close();
					}
					if (outputStream != null)
					{
						outputStream.close();
					}

					if (inputStream != null)
					{
						inputStream.close();
					}
				}
				catch (IOException e)
				{
					//关闭失败时忽略
				}
				finally
				{
					// disconnect sits in the inner finally so it still runs when closing a stream
					// throws.
					if (urlConnection != null)
					{
						urlConnection.disconnect();
					}
				}
			}
		}
		return response;
	}

	/**
	 * 表单形式的post请求
	 *
	 * @return 自定义的响应数据
	 */
	public HttpResponse postForm(String requestUrl, Map<String, String> paramMap, Map<String, String> postBody)
	{
		HttpResponse response = new HttpResponse();
		try
		{
			// The body map is URL-encoded into one string; an encoding failure becomes a FAIL
			// response like the other errors.
			String postData = HttpUtils.encodeParams(postBody);
			response = postWithRetry(requestUrl, paramMap, postData, false);
		}
		catch (UnsupportedEncodingException e)
		{
			response.setResultCode(ResultCode.FAIL);
			response.setCode(-1);
			response.setMessage(e.toString());
		}
		return response;
	}
}
