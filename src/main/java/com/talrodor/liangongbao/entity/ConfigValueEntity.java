/*
 * Wraps a single configuration value string, which is null until assigned.
 */
package com.talrodor.liangongbao.entity;

public class ConfigValueEntity {

    public String configValue;

}
