// Stand-in for the Maticoo SDK's id holder com.zmaticoo.sdk.base.common.MaticooIds (not available here).
package com.zmaticoo.sdk.base.common;

public class MaticooIds {
    public final String unitId;

    public MaticooIds(String unitId) { this.unitId = unitId; }
}
