/*
 * BaseResponse subtype carrying PositionItem rows. The list starts empty, so getPositions can be
 * iterated without a null check unless setPositions was given null.
 */
package com.ixnorex.serviceopening.entity;

import java.util.ArrayList;
import java.util.List;
import per.equal.framework.response.BaseResponse;

public class PositionListResponse extends BaseResponse {

    private List<PositionItem> positions = new ArrayList<PositionItem>();

    public List<PositionItem> getPositions() {
        return positions;
    }

    public void setPositions(List<PositionItem> positions) {
        this.positions = positions;
    }
}
