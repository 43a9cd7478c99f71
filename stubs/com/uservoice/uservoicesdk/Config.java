// Stand-in for UserVoice's Config: the support site's options. The support desk is not rebuilt here.
package com.uservoice.uservoicesdk;

public class Config {
    private final String mSite;

    public Config(String site) {
        mSite = site;
    }

    public void setShowForum(boolean showForum) {
    }

    public void setShowContactUs(boolean showContactUs) {
    }

    public void setShowPostIdea(boolean showPostIdea) {
    }

    public void setShowKnowledgeBase(boolean showKnowledgeBase) {
    }

    public void identifyUser(String id, String name, String email) {
    }
}
