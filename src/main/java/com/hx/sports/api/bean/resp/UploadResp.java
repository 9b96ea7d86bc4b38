/*
 * Returns the two stored paths of an uploaded file, filePath and thumbPath, in a BaseResp
 * subclass. Both start null and are set independently.
 */
package com.hx.sports.api.bean.resp;

import com.hx.sports.api.bean.ApiModelProperty;
import com.hx.sports.api.bean.BaseResp;

public class UploadResp extends BaseResp {
    @ApiModelProperty(value = "//文件地址，无前缀")
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    /**
     * thumbPath is declared after the accessors that use it, which Java permits for fields.
     */
    @ApiModelProperty(value = "//文件地址")
    private String thumbPath;
}
