/*
 * Single-method callback that receives one GroupItem to bind.
 */
package app.reader.api;

import app.reader.model.GroupItem;

/**
 * 分组数据绑定接口
 */
public interface GroupBinder{
    void bindGroup(GroupItem item);
}
