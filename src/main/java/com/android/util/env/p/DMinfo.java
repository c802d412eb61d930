/*
 * Holds one device report: order, login type, games, path, hardware and model strings, plus one
 * list per detection kind and the package list. The list fields start as empty ArrayLists, so the
 * getters never return null unless a setter was given null. Getters hand out the live list, so a
 * caller may add entries directly instead of calling the setter.
 */
package com.android.util.env.p;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报的设备检测信息
 */
public class DMinfo {

    private String orderGameNo;
    /**
     * This is an int, so it reads 0 until setLoginType is called.
     */
    private int loginType;
    private String games;
    private String srcPath;
    private String hardware;
    private String model;
    /**
     * Each list setter replaces the reference with the list passed in, so later changes made
     * through that list show up here too.
     */
    private List<String> rootResult = new ArrayList<>();
    private List<String> injectResult = new ArrayList<>();
    private List<String> virtualResult = new ArrayList<>();
    private List<String> emulatorResult = new ArrayList<>();
    private List<String> cheatingResult = new ArrayList<>();
    /**
     * Filled by PermissionUtil.getPkgListNew with the names of non-system packages.
     */
    private List<String> pkgList = new ArrayList<>();

    public void setOrderGameNo(String orderGameNo) {
        this.orderGameNo = orderGameNo;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setGames(String games) {
        this.games = games;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public List<String> getRootResult() {
        return rootResult;
    }

    public void setRootResult(List<String> rootResult) {
        this.rootResult = rootResult;
    }

    public List<String> getInjectResult() {
        return injectResult;
    }

    public void setInjectResult(List<String> injectResult) {
        this.injectResult = injectResult;
    }

    public List<String> getVirtualResult() {
        return virtualResult;
    }

    public void setVirtualResult(List<String> virtualResult) {
        this.virtualResult = virtualResult;
    }

    public List<String> getEmulatorResult() {
        return emulatorResult;
    }

    public void setEmulatorResult(List<String> emulatorResult) {
        this.emulatorResult = emulatorResult;
    }

    public List<String> getCheatingResult() {
        return cheatingResult;
    }

    public void setCheatingResult(List<String> cheatingResult) {
        this.cheatingResult = cheatingResult;
    }

    public void setPkgList(List<String> pkgList) {
        this.pkgList = pkgList;
    }
}
