/*
 * Mutable holder that groups one BlockInfoDetail, a list of BuildInfoList entries and a haveRent
 * string behind plain getters and setters. Nothing is validated or copied, so unset fields stay
 * null and callers share the stored list reference.
 */
package com.briteza.siss;

import com.briteza.siss.bean.BlockInfoDetail;
import com.briteza.siss.bean.BuildInfoList;

import java.util.List;

public class BlockDetailHolder {

    BlockInfoDetail blockInfoDetail;

    List<BuildInfoList> buildInfoList;

    String haveRent;

    public BlockInfoDetail getBlockInfoDetail() {
        return blockInfoDetail;
    }

    public List<BuildInfoList> getBuildInfoList() {
        return buildInfoList;
    }

    public String getHaveRent() {
        return haveRent;
    }

    public void setBlockInfoDetail(BlockInfoDetail blockInfoDetail) {
        this.blockInfoDetail = blockInfoDetail;
    }

    public void setBuildInfoList(List<BuildInfoList> buildInfoList) {
        this.buildInfoList = buildInfoList;
    }

    public void setHaveRent(String haveRent) {
        this.haveRent = haveRent;
    }
}
