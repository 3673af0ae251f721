/*
 * Serializable record of one theme: its directory, package, local and remote file lists, update
 * time and installed flag, reached only through getters and setters. installed starts false, the
 * strings and lists start null and updateTime starts at 0. The raw lists are stored by reference,
 * and Java serialization succeeds only if their elements are serializable too.
 */
package com.renribex.u1d35u1427.u1d35u1427.themeconfig;

import java.io.Serializable;
import java.util.List;

public class ThemeRecord implements Serializable {

    // 主题目录路径
    private String localPath;
    // 包名
    private String packageName;
    // 本地文件列表
    private List localFiles;
    // 远程文件列表
    private List remoteFiles;
    // 更新时间
    private long updateTime;
    // 是否已安装
    private boolean installed = false;

    public String getLocalPath() {
        return localPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Keeps the given list itself, so later changes to it show up here.
     */
    public void setLocalFiles(List localFiles) {
        this.localFiles = localFiles;
    }

    public List getRemoteFiles() {
        return remoteFiles;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRemoteFiles(List remoteFiles) {
        this.remoteFiles = remoteFiles;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public List getLocalFiles() {
        return localFiles;
    }

    public boolean isInstalled() {
        return installed;
    }
}
