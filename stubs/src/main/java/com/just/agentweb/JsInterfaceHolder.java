// Stand-in for AgentWeb 4.x (com.just.agentweb.JsInterfaceHolder, not served): adds a Java object
// to the page under a JavaScript name. Only the members the app calls.
package com.just.agentweb;

public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String name, Object object);
}
