/*
 * Holds four independent int counters and nothing else; each defaults to 0 when never set, so a
 * missing value cannot be told apart from a real zero.
 */
package com.briteza.siss.bean.boss;

public class AppCollectCount {

    int beike;        //贝壳

    int fangduoduo;            //房多多

    int fangtianxia;           //房天下

    int tongcheng;     //同城

    /**
     * Setters accept any int, negatives included.
     */
    public int getBeike() {
        return beike;
    }

    public void setBeike(int beike) {
        this.beike = beike;
    }

    public int getFangduoduo() {
        return fangduoduo;
    }

    public void setFangduoduo(int fangduoduo) {
        this.fangduoduo = fangduoduo;
    }

    public int getFangtianxia() {
        return fangtianxia;
    }

    public void setFangtianxia(int fangtianxia) {
        this.fangtianxia = fangtianxia;
    }

    public int getTongcheng() {
        return tongcheng;
    }

    public void setTongcheng(int tongcheng) {
        this.tongcheng = tongcheng;
    }
}
