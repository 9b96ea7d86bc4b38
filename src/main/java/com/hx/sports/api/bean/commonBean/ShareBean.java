/*
 * Holds the parts of a share card: titles, link and image fields, a share URL and a secret value,
 * all kept as Strings. It extends BaseEntity.
 */
package com.hx.sports.api.bean.commonBean;

import com.hx.sports.api.bean.BaseEntity;

public class ShareBean extends BaseEntity {

    /**
     * The setters store each value as given, with no check on URL format and no check for null or
     * empty values.
     */
    private String link;
    private String imgUrl;
    private String smallTitle;
    private String bigTitle;
    private String secret;
    private String picture;
    private String shareUrl;

    public String getBigTitle() {
        return bigTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getPicture() {
        return picture;
    }

    public String getSecret() {
        return secret;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSmallTitle() {
        return smallTitle;
    }

    public void setBigTitle(String bigTitle) {
        this.bigTitle = bigTitle;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }
}
