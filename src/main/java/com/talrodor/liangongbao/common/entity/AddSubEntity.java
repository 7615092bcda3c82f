/*
 * Data holder pairing an id with a training class id and name.
 */
package com.talrodor.liangongbao.common.entity;

public class AddSubEntity {

    public String id;
    public String trainClassId;
    public String trainClassName;
}
