/*
 * Shows a web page in a full-screen activity with a hand-built title bar holding back, refresh and
 * share buttons and the page title. onCreate reads the page URL and an optional launcher class
 * name from the intent. init then builds the bar, creates an X5 or a system WebView (using the
 * system one when X5 can't be built) and loads the page, after which onCreate registers a receiver
 * for prize-count updates. Pages call back through the HeziJs bridge to close the activity or
 * supply share data, and the static listener is told about share clicks and exits. isSysWeb
 * records which WebView type sits in webView, and every cast on webView depends on it.
 */
package com.pelnovik.hezisdk.web;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnovik.hezisdk.HzSDK;
import com.pelnovik.hezisdk.R;
import com.pelnovik.hezisdk.listener.HzSDKListener;
import com.pelnovik.hezisdk.manager.HzSdkManager;
import com.pelnovik.hezisdk.utils.AppUtils;
import com.pelnovik.hezisdk.utils.ImageResources;
import com.tencent.smtt.export.external.interfaces.JsResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the click listener for the back area; onClick compares the clicked view with
 * rela_back, which is the only view given this listener.
 */
public class H5 extends Activity implements OnClickListener {

	/**
	 * Share area, hidden until onShareClick receives complete share data while a listener is set.
	 */
	private RelativeLayout rela_share;

	private TextView tv_title;

	private ImageView share;

	/**
	 * Holds either an android.webkit.WebView or an X5 WebView, typed as View so both fit; cast it
	 * only according to isSysWeb.
	 */
	public View webView;// 全局的WebView

	private RelativeLayout rela_back;

	private RelativeLayout rela_reflush;

	private RelativeLayout titleVie;

	private LinearLayout root;

	private ImageView back;
	private ImageView refush;

	/**
	 * Loaded once in init and swapped into the back button by onPageFinished; nothing in this
	 * class puts the original back icon back afterwards.
	 */
	private Bitmap closeBitmap; // 页面可后退时显示的关闭图标

	/**
	 * init passes this through AppUtils.dip2px and stores the result back in the field, so init
	 * must run only once per instance or the value would be converted a second time.
	 */
	private int actionBarHight = 56;

	/**
	 * Static and shared by all instances; onDestroy sets it to null, so a listener set before
	 * launch is gone once any H5 is destroyed.
	 */
	public static HzSDKListener listener;
	private String url;
	/**
	 * Filled by onShareClick from page JSON and read by both share paths, which act only when
	 * title, content, linkUrl and imgUrl are all non-empty.
	 */
	public String title, content, linkUrl, imgUrl, shareCallBackUrl;

	/**
	 * Class name from the hzsdk_push_index extra; jumpMain starts it on exit when non-empty.
	 */
	private String mainClass;

	/**
	 * Action this activity registers for; the sender puts the new count text in the data extra.
	 */
	public static final String UPDATE_ACTION = "com.huodonghezi.com_updatePrizeCount";

	// 当前加载的WebView是否是系统WebView
	private boolean isSysWeb = true;

	/**
	 * Registered without a Handler, so it runs on the main thread; the data extra may be null and
	 * is passed on unchanged.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (!TextUtils.isEmpty(action) && action.equals(UPDATE_ACTION)) {
				String data = intent.getStringExtra("data");
				updatePrizeCount(data);
			}
		}
	};

	/**
	 * Created while the activity is constructed, so it posts to the main thread; the bridge
	 * methods are called off the main thread and use it to touch views.
	 */
	private Handler jsHandler = new Handler();

	// 获取系统WebView
	private View iniSysWebView() {
		// Builds the system WebView, wires title and page-finish handling, enables JavaScript and
		// the HeziJs bridge, and starts loading url, which onCreate must already have set.
		WebView sysWebView = new WebView(H5.this);
		sysWebView.setBackgroundColor(0);
		sysWebView.setWebChromeClient(new WebChromeClient() {
				@Override
				public boolean onJsPrompt(WebView view, String url,
				                          String message, String defaultValue, JsPromptResult result) {
					return super.onJsPrompt(view, url, message, defaultValue, result);
				}

				@Override
				public void onReceivedTitle(WebView view, String title) {
					super.onReceivedTitle(view, title);
					// Empty titles are ignored, so the previous title stays shown.
					if (!TextUtils.isEmpty(title))
						tv_title.setText(title);
				}
			});
		sysWebView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// Runs after every finished load, including links followed inside the page, so
					// the bar state follows the current URL.
					if (null != view && view.canGoBack()) {
						// 在这里通过view.canGoBack()状态来改变这个按钮
						if (closeBitmap != null) {
							back.setImageBitmap(closeBitmap);
						}
					}
					// Example: a URL with ?transparent=1 hides the bar and clears the root
					// background, and a later page without the marker brings the bar back on
					// white. This is a substring test, so transparent=10 also matches, unlike
					// onCreate, which requires the value to equal 1.
					if (!TextUtils.isEmpty(url) && url.contains("transparent=1")) {
						if (titleVie != null) {
							titleVie.setVisibility(View.GONE);
							root.setBackgroundColor(0);
						}
					} else {
						if (titleVie != null) {
							root.setBackgroundColor(0xFFffffff);
							titleVie.setVisibility(View.VISIBLE);
						}
					}
				}


				@Override
				public void onReceivedSslError(WebView view, final SslErrorHandler handler,
				                               SslError error) {
					// The load waits on the user's choice: cancel calls handler.cancel and confirm
					// calls handler.proceed. The support-library dialog is tried first; if its
					// class is absent at run time, the NoClassDefFoundError branch builds the same
					// dialog with the platform AlertDialog.
					try {
						AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
						dialog.setTitle("安全警告");
						dialog.setMessage("未找到该网站的安全证书，忽略此SSL证书请求，继续访问此网站？");
						dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								dialogInterface.dismiss();
								handler.cancel();
							}
						});
						dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								dialogInterface.dismiss();
								handler.proceed();
							}
						});
						dialog.show();
					} catch (NoClassDefFoundError e) {
						android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(view.getContext());
						dialog.setTitle("安全警告");
						dialog.setMessage("未找到该网站的安全证书，忽略此SSL证书请求，继续访问此网站？");
						dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								dialogInterface.dismiss();
								handler.cancel();
							}
						});
						dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								dialogInterface.dismiss();
								handler.proceed();
							}
						});
						dialog.show();
					}
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Every navigation is loaded into this same view and reported as handled, so
					// history builds up here and onBackPressed can step back through it.
					view.loadUrl(url);
					return true;
				}
			});

		WebSettings webSettings = sysWebView.getSettings();
		// Cache is not used, so each load goes to the network.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setSupportZoom(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setSupportMultipleWindows(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setGeolocationEnabled(true);
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		// The two file-URL access switches exist only from API 16, hence the check; both are
		// turned off while general file access stays on.
		if (Build.VERSION.SDK_INT >= 16) {
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
		}
		// Pages reach JsBridge as the global object HeziJs.
		sysWebView.addJavascriptInterface(new JsBridge(this), "HeziJs");
		if (!TextUtils.isEmpty(url)) {
			sysWebView.loadUrl(url);
		}
		// Set here because initTentXunX5 falls back to this method when it fails.
		isSysWeb = true; //系统WebView
		return sysWebView;
	}

	private void init() {
		actionBarHight = AppUtils.dip2px(actionBarHight);
		int imgSize = AppUtils.dip2px(21);
		int rightWidthLight = AppUtils.dip2px(45);

		titleVie = new RelativeLayout(this);
		RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.MATCH_PARENT, actionBarHight);
		// titleBackground is tried first as a resource id; if setBackgroundResource throws, the
		// same int is applied as a color value.
		int titleBackgroundColor = HzSdkManager.titleBackground;
		if (titleBackgroundColor != 0) {
			try {
				titleVie.setBackgroundResource(titleBackgroundColor);
			} catch (Exception e) {
				titleVie.setBackgroundColor(HzSdkManager.titleBackground);
			}
		} else {
            try {
                // Without a configured color, the theme's colorPrimary is used, with #E5000000
                // when the theme lacks it; a missing class, or a resolved value of zero, also ends
                // in #E5000000.
                TypedArray typedArray = obtainStyledAttributes(new int[]{R.attr.colorPrimary});
                titleBackgroundColor = typedArray.getColor(0, Color.parseColor("#E5000000"));
                typedArray.recycle();
            } catch (NoClassDefFoundError e) {
                titleBackgroundColor = 0;
                e.printStackTrace();
            }
			if (titleBackgroundColor != 0) {
				titleVie.setBackgroundColor(titleBackgroundColor);
			} else {
				titleVie.setBackgroundColor(Color.parseColor("#E5000000"));
			}
		}

		RelativeLayout.LayoutParams backParms = new RelativeLayout.LayoutParams(rightWidthLight,
		                                                                        actionBarHight);
		rela_back = new RelativeLayout(this);
		rela_back.setClickable(true);
		rela_back.setOnClickListener(this);
		// Ids 1 to 3 mark back, refresh and share; rela_share is placed LEFT_OF id 2, so the
		// refresh id must stay as it is.
		rela_back.setId(1);

		rela_back.setLayoutParams(backParms);
		// Transparent normally and a translucent dark shade while pressed.
		StateListDrawable backDrawble = AppUtils.getPressedSelector("#00000000", "#6f000000");
		// setBackground exists only from API 16; older releases use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= 16) {
			rela_back.setBackground(backDrawble);
		} else {
			rela_back.setBackgroundDrawable(backDrawble);
		}
		titleVie.addView(rela_back);

		RelativeLayout.LayoutParams args = new RelativeLayout.LayoutParams(imgSize, imgSize);
		args.addRule(RelativeLayout.CENTER_IN_PARENT);
		back = new ImageView(this);
		back.setLayoutParams(args);
		// A custom backIcon is decoded as a bitmap first; when decoding returns null, the id is
		// applied as a background resource instead, which also takes drawables that aren't
		// bitmaps.
		if (HzSdkManager.backIcon != 0) {
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), HzSdkManager.backIcon);
			if (bitmap != null) {
				back.setImageBitmap(bitmap);
			} else {
				back.setBackgroundResource(HzSdkManager.backIcon);
			}
		} else {
			// Without a custom icon the packaged white back image is used; if it can't be loaded
			// the button shows no image.
			ImageResources imgx = ImageResources.getInstance(this);
			// 获取返回 iocn 资源
			Bitmap bitmap = imgx.getBitmap("hdhz_back_white.png");
			if (bitmap != null) {
				back.setImageBitmap(bitmap);
			}
		}
		// 获取关闭 iocn 资源
		closeBitmap = ImageResources.getInstance(this).getBitmap("hdhz_close.png");
		rela_back.addView(back);
		StateListDrawable refushDrawble = AppUtils.getPressedSelector("#00000000", "#6f000000");
		RelativeLayout.LayoutParams reflush_pams = new RelativeLayout.LayoutParams(
			rightWidthLight, actionBarHight);
		reflush_pams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rela_reflush = new RelativeLayout(this);
		rela_reflush.setClickable(true);
		rela_reflush.setId(2);

		rela_reflush.setLayoutParams(reflush_pams);
		if (Build.VERSION.SDK_INT >= 16) {
			rela_reflush.setBackground(refushDrawble);
		} else {
			rela_reflush.setBackgroundDrawable(refushDrawble);
		}

		RelativeLayout.LayoutParams rightTextArgs = new RelativeLayout.LayoutParams(imgSize,
		                                                                            imgSize);
		rightTextArgs.addRule(RelativeLayout.CENTER_VERTICAL);
		rightTextArgs.addRule(RelativeLayout.CENTER_HORIZONTAL);
		refush = new ImageView(this);
		ImageResources imgs = ImageResources.getInstance(this);
		Bitmap flushBitmap = imgs.getBitmap("hdhz_reflush.png");
		if (flushBitmap != null) {
			refush.setImageBitmap(flushBitmap);
		}
		refush.setLayoutParams(rightTextArgs);
		rela_reflush.addView(refush);
		titleVie.addView(rela_reflush);
		rela_reflush.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reloads whichever WebView type is live; an X5 class error is swallowed, so the
				// tap then does nothing.
				if (webView != null) {
					if (isSysWeb) {
						((WebView) webView).reload();
					} else {
                        try {
                            ((com.tencent.smtt.sdk.WebView) webView).reload();
                        } catch (NoClassDefFoundError e) {
                        }
                    }
				}
			}
		});

		// navContent is centred in the whole bar, so the title stays centred while its max width
		// keeps it clear of the side buttons.
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params1.addRule(RelativeLayout.CENTER_IN_PARENT);
		RelativeLayout navContent = new RelativeLayout(this);
		navContent.setLayoutParams(params1);
		titleVie.addView(navContent);

		RelativeLayout.LayoutParams lp_tx = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp_tx.addRule(RelativeLayout.CENTER_VERTICAL);

		tv_title = new TextView(this);
		tv_title.setSingleLine(true);
		// Zero means no custom color, giving white text.
		int textColor = HzSdkManager.titleTextColor;
		if (textColor != 0) {
			tv_title.setTextColor(textColor);
		} else {
			tv_title.setTextColor(0xFFffffff);
		}
		// The limit is dip2px(240) on screens wider than 480 and dip2px(230) otherwise;
		// onShareClick lowers these to 230 and 175 when the share button appears.
		if (HzSdkManager.getInstance().getScreenWidth(this) > 480) {
			tv_title.setMaxWidth(AppUtils.dip2px(240));
		} else {
			tv_title.setMaxWidth(AppUtils.dip2px(230));
		}
		tv_title.setTextSize(19);
		tv_title.setEllipsize(TextUtils.TruncateAt.END);
		tv_title.setLayoutParams(lp_tx);
		navContent.addView(tv_title);

		RelativeLayout.LayoutParams lp_share = new RelativeLayout.LayoutParams(rightWidthLight,
		                                                                       actionBarHight);
		// Sits just left of the refresh area, id 2.
		lp_share.addRule(RelativeLayout.LEFT_OF, 2);
		rela_share = new RelativeLayout(this);
		rela_share.setId(3);
		rela_share.setClickable(true);

		StateListDrawable shareColor = AppUtils.getPressedSelector("#00000000", "#6f000000");
		rela_share.setLayoutParams(lp_share);
		if (Build.VERSION.SDK_INT >= 16) {
			rela_share.setBackground(shareColor);
		} else {
			rela_share.setBackgroundDrawable(shareColor);
		}
		titleVie.addView(rela_share);
		RelativeLayout.LayoutParams sharePms = new RelativeLayout.LayoutParams(imgSize, imgSize);
		sharePms.addRule(RelativeLayout.CENTER_IN_PARENT);
		share = new ImageView(this);
		share.setLayoutParams(sharePms);
		// A custom shareIcon goes on as a background resource; otherwise the packaged image is set
		// as the image.
		int shareBackgroud = HzSdkManager.shareIcon;
		if (shareBackgroud != 0) {
			share.setBackgroundResource(shareBackgroud);
		} else {
			Bitmap shareBitmap = ImageResources.getInstance(this).getBitmap("hdhz_share.png");
			if (shareBitmap != null) {
				share.setImageBitmap(shareBitmap);
			}
		}
		rela_share.addView(share);
		rela_share.setVisibility(View.GONE);

		// The click handler is attached only if a listener exists now; a listener set after init
		// leaves this button without one, while doShare checks the listener at call time.
		if (listener != null) {
			rela_share.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)
						&& !TextUtils.isEmpty(linkUrl) && !TextUtils.isEmpty(imgUrl)) {
						listener.onWebViewShareClick(H5.this, linkUrl, title, content, imgUrl, shareCallBackUrl);
					}
				}
			});

		}
		LinearLayout.LayoutParams content_pms = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// initTentXunX5 may still return a system WebView, so isSysWeb rather than useX5 tells
		// which type was made.
		if (HzSDK.useX5) {
			webView = initTentXunX5();
		} else {
			webView = iniSysWebView();
		}

		root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(titleVie, rl1);
		// Initial state from onCreate's exact check of transparent=1; onPageFinished applies it
		// again for each loaded page.
		if (!isTransparent) {
			titleVie.setVisibility(View.VISIBLE);
			root.setBackgroundColor(0xFFffffff);
		} else {
			titleVie.setVisibility(View.GONE);
			root.setBackgroundColor(0);
		}
		// The web view fills the space under the bar, or the whole screen while the bar is gone.
		root.addView(webView, content_pms);
		setContentView(root);
	}

	/**
	 * Set only in onCreate, before init reads it.
	 */
	private boolean isTransparent;

	// 获取腾讯X5 WebView
	private View initTentXunX5() {
		try {
			// Mirrors iniSysWebView for the X5 class with its own settings; any Exception or
			// NoClassDefFoundError while building it is logged and a system WebView is returned
			// instead.
			com.tencent.smtt.sdk.WebView tencentX5WebView = new com.tencent.smtt.sdk.WebView(H5.this);
			tencentX5WebView.setBackgroundColor(0);
			tencentX5WebView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
					@Override
					public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
						super.onPageFinished(view, url);
						if (null != view && view.canGoBack()) {
							// 在这里通过view.canGoBack()状态来改变这个按钮
							if (closeBitmap != null) {
								back.setImageBitmap(closeBitmap);
							}
						}
						if (!TextUtils.isEmpty(url) && url.contains("transparent=1")) {
							if (titleVie != null) {
								titleVie.setVisibility(View.GONE);
								root.setBackgroundColor(0);
							}
						} else {
							if (titleVie != null) {
								root.setBackgroundColor(0xFFffffff);
								titleVie.setVisibility(View.VISIBLE);
							}
						}
					}

					@Override
					public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView,
					                               final com.tencent.smtt.export.external.interfaces.SslErrorHandler handler,
					                               com.tencent.smtt.export.external.interfaces.SslError error) {
						try {
							AlertDialog.Builder dialog = new AlertDialog.Builder(webView.getContext());
							dialog.setTitle("安全警告");
							dialog.setMessage("未找到该网站的安全证书，忽略此SSL证书请求，继续访问此网站？");
							dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int which) {
									dialogInterface.dismiss();
									handler.cancel();
								}
							});
							dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int which) {
									dialogInterface.dismiss();
									handler.proceed();
								}
							});
							dialog.show();
						} catch (NoClassDefFoundError e) {
							android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(webView.getContext());
							dialog.setTitle("安全警告");
							dialog.setMessage("未找到该网站的安全证书，忽略此SSL证书请求，继续访问此网站？");
							dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int which) {
									dialogInterface.dismiss();
									handler.cancel();
								}
							});
							dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int which) {
									dialogInterface.dismiss();
									handler.proceed();
								}
							});
							dialog.show();
						}
					}

					@Override
					public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String s) {
						view.loadUrl(s);
						return true;
					}
				});

			tencentX5WebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
					@Override
					public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult
						jsResult) {
						return super.onJsAlert(null, s, s1, jsResult);
					}

					@Override
					public boolean onJsConfirm(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult
						jsResult) {
						return super.onJsConfirm(webView, s, s1, jsResult);
					}

					@Override
					public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String
						title) {
						super.onReceivedTitle(view, title);
						// tv_title is null-checked here, unlike in the system WebView path.
						if (!TextUtils.isEmpty(title) && tv_title != null)
							tv_title.setText(title);
					}

					@Override
					public void onHideCustomView() {

					}
				});

			com.tencent.smtt.sdk.WebSettings webSettings = tencentX5WebView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			webSettings.setSupportZoom(true);
			webSettings.setUseWideViewPort(true);
			webSettings.setBuiltInZoomControls(false);
			webSettings.setSupportMultipleWindows(false);
			webSettings.setLoadWithOverviewMode(true);
			webSettings.setDomStorageEnabled(true);
			webSettings.setCacheMode(2);
			webSettings.setGeolocationEnabled(true);
			// Geolocation data is kept in the app-private directory named geolocation.
			webSettings.setGeolocationDatabasePath(getDir("geolocation", 0)
				.getPath());
			webSettings.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON_DEMAND);
			tencentX5WebView.addJavascriptInterface(new JsBridge(this), "HeziJs");
			if (!TextUtils.isEmpty(url)) {
				tencentX5WebView.loadUrl(url);
			}
			// Reached only after the X5 view was built, so a fallback leaves isSysWeb true.
			isSysWeb = false;//腾讯X5 WebView
			return tencentX5WebView;
		} catch (Exception e) {
			e.printStackTrace();
			return iniSysWebView();
		} catch (NoClassDefFoundError ex) {
			ex.printStackTrace();
			//X5引用失败，使用系统WebView
			return iniSysWebView();
		}

	}

	@Override
	public void onBackPressed() {
		if (webView == null) { //当webView对象为空时，直接退出
			jumpMain();
			return;
		}
		// History comes first: only when there is nothing to go back to does it notify the
		// listener and leave. Example: after following two links from the start page, two presses
		// go back and the third exits.
		boolean isFinish;
		if (isSysWeb) {// 当前加载的是系统WebView
			isFinish = !((WebView) webView).canGoBack();
		} else {
			isFinish = !((com.tencent.smtt.sdk.WebView) webView).canGoBack();
		}
		if (isFinish) {
			if (listener != null) {
				listener.onWebViewFinish();
			}
			jumpMain();
		} else {
			if (isSysWeb) {
				((WebView) webView).goBack();
			} else {
                try {
                    ((com.tencent.smtt.sdk.WebView) webView).goBack();
                } catch (NoClassDefFoundError e) {
                }
            }
		}
	}

	@Override
	public void onClick(View v) {
		// The title-bar button leaves at once, even when page history exists; closeBitmap marks
		// that meaning once the page can go back.
		if (v == rela_back) {
			if (listener != null) {
				listener.onWebViewFinish();
			}
			jumpMain();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
		Intent intent = getIntent();
		if (intent != null) {
			// Either extra may be missing: a null url leaves the view unloaded and a null
			// mainClass makes jumpMain just finish.
			url = intent.getStringExtra("url");
			mainClass = getIntent().getStringExtra("hzsdk_push_index");
			if (!TextUtils.isEmpty(url)) {
				try {
					// Only the exact value 1 sets isTransparent; parse errors are logged and leave
					// it false.
					Uri uri = Uri.parse(url);
					if (null != uri) {
						String transparent = uri.getQueryParameter("transparent");
						if (!TextUtils.isEmpty(transparent)) {
							if (transparent.equals("1")) {
								isTransparent = true;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		try {
			// Build.VERSION.SDK is the API level as a string; any parse or flag error is ignored
			// and the window keeps its defaults.
			if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
				getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
			}
		} catch (Exception e) {
		}
		// init needs url and isTransparent from above, and runs before registration, so a received
		// broadcast already finds the web view in place.
		init();
		registerBoradcast();
	}

	@Override
	protected void onDestroy() {
		// Static, so this clears the listener for every instance, not just this one.
		listener = null;
		if (broadcastReceiver != null) {
			try {
				// Unregistering a receiver that isn't registered throws IllegalArgumentException,
				// which is only logged here.
				unregisterReceiver(broadcastReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The view is destroyed after the receiver is removed, so no update is queued for it by a
		// later broadcast.
		if (webView != null) {
			if (isSysWeb) {
				((WebView) webView).destroy();
			} else {
                try {
                    ((com.tencent.smtt.sdk.WebView) webView).destroy();
                } catch (NoClassDefFoundError e) {
                }
            }
		}
		super.onDestroy();
	}

	private void jumpMain() {
		// Starts the launcher entry of this app's own package by class name;
		// FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
		// not an activity.
		if (!TextUtils.isEmpty(mainClass)) {
			Intent intentm = new Intent(Intent.ACTION_MAIN);
			intentm.addCategory(Intent.CATEGORY_LAUNCHER);
			intentm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ComponentName componentName = new ComponentName(getPackageName(), mainClass);
			intentm.setComponent(componentName);
			this.getApplicationContext().startActivity(intentm);
		}
		// Finishes in every case, with or without the relaunch.
		this.finish();
	}

	/**
	 * Page script calls HeziJs.close(), HeziJs.doShare() and HeziJs.onShareClick(json); each
	 * method posts its work to jsHandler so views are only touched on the main thread.
	 */
	public class JsBridge {
		private Context context;

		JsBridge(Context context) {
			this.context = context;
		}

		@android.webkit.JavascriptInterface
		public void close() {
			// Same exit as the title-bar button: listener first, then jumpMain.
			jsHandler.post(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onWebViewFinish();
					}
					jumpMain();
				}
			});
		}

		/**
		 * 分享按钮点击
		 */
		@android.webkit.JavascriptInterface
		public void doShare() {
			// Acts only with a listener and all four required share fields; otherwise the call
			// does nothing.
			jsHandler.post(new Runnable() {
				@Override
				public void run() {
					if (listener != null && !TextUtils.isEmpty(title)
						&& !TextUtils.isEmpty(content) && !TextUtils.isEmpty(linkUrl)
						&& !TextUtils.isEmpty(imgUrl)) {
						listener.onWebViewShareClick(H5.this, linkUrl, title, content, imgUrl, shareCallBackUrl);
					}
				}
			});
		}

		/**
		 * 分享des
		 */

		@android.webkit.JavascriptInterface
		public void onShareClick(final String data) {
			// Example: {"title":"T","content":"C","linkUrl":"L","imgUrl":"I"} stores those four
			// values, sets shareCallBackUrl to an empty string and, with a listener set, shows the
			// share button; leaving out imgUrl makes optString return an empty string, which hides
			// it. Fields are overwritten before the check, so doShare reads them even when the
			// button is hidden.
			jsHandler.post(new Runnable() {
				@Override
				public void run() {
					try {
						// Invalid JSON throws here, before any field is written, so earlier share
						// values stay and only a stack trace is logged.
						JSONObject jsonObject = new JSONObject(data);
						title = jsonObject.optString("title");
						content = jsonObject.optString("content");
						linkUrl = jsonObject.optString("linkUrl");
						imgUrl = jsonObject.optString("imgUrl");
						shareCallBackUrl = jsonObject.optString("shareCallback", "");
						if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(linkUrl) || TextUtils.isEmpty(imgUrl)) {
							rela_share.setVisibility(View.GONE);
						} else {
							if (listener != null) {
								rela_share.setVisibility(View.VISIBLE);
								// The narrower widths leave room for the share area beside the
								// title.
								if (HzSdkManager.getInstance().getScreenWidth(context) > 480) {
									tv_title.setMaxWidth(AppUtils.dip2px(230));
								} else {
									tv_title.setMaxWidth(AppUtils.dip2px(175));
								}

							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	/***
	 * @despriction： 更新WebView次数的方法
	 */

	public void updatePrizeCount(final String data) {
		// Does nothing when no web view exists yet.
		if (jsHandler != null && webView != null) {
			// 参数作为转义后的JS字符串字面量传入，避免脚本注入
			final String script = "javascript:updateChance(" + (data == null ? "'null'" : JSONObject.quote(data)) + ")";
			// Example: data abc runs javascript:updateChance("abc"), and null data passes the
			// string 'null'; the call runs later on jsHandler and needs the page to define
			// updateChance.
			if (isSysWeb) { //系统WebView
				jsHandler.post(new Runnable() {
					@Override
					public void run() {
						((WebView) webView).loadUrl(script);
					}
				});
			} else { //X5 WebView
				jsHandler.post(new Runnable() {
					@Override
					public void run() {
                        try {
                            ((com.tencent.smtt.sdk.WebView) webView).loadUrl(script);
                        } catch (NoClassDefFoundError e) {
                        }
                    }
				});
			}
		}
	}

	private void registerBoradcast() {
		// Paired with unregisterReceiver in onDestroy.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(UPDATE_ACTION);
		registerReceiver(broadcastReceiver, intentFilter);
	}


}
