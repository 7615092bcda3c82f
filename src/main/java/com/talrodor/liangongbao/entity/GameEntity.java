/*
 * Plain holder of six public string fields for a game entry, ID included, with no logic.
 */
package com.talrodor.liangongbao.entity;

public class GameEntity {
    public String GameName;
    public String GameContent;
    public String GameImg;
    public String GameUrl;
    public String GameCount;
    public String ID;
}
