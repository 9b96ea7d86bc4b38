// Stand-in for OpenInstall (com.fm.openinstall), not served: the outcome of one of its HTTP requests.
package com.fm.openinstall.http;

public enum ResultCode {
    SUCCESS, FAIL
}
