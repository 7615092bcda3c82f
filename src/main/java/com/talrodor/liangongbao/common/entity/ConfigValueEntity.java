/*
 * Wraps a single configuration value string.
 */
package com.talrodor.liangongbao.common.entity;

public class ConfigValueEntity {

    public String configValue;
}
