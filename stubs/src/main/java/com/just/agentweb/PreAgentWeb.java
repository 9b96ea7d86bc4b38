// Stand-in for AgentWeb 4.x (com.just.agentweb.PreAgentWeb, not served): the last step of the
// builder; go(url) loads the page. Only the members the app calls.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.loadUrl(url);
        return agentWeb;
    }
}
