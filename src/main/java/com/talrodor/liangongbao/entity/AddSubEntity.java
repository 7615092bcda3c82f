/*
 * Plain data holder for a training class id, its name and a record id, with no behaviour.
 */
package com.talrodor.liangongbao.entity;

public class AddSubEntity {

    /**
     * {"trainClassId":"3524c8f0-39e1-08b3-6310-05c9abc89f4e","trainClassName":"【公开】2017-1 交通安全设施","id":"8d317452-6841-9663-8508-db532fa35d85"}
     */

    public String trainClassId;
    public String trainClassName;
    public String id;
}
