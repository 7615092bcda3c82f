/*
 * Public-field holder describing one game: id, name, content, image, URL and count, all strings.
 */
package com.talrodor.liangongbao.home.entity;

public class GameEntity {

    public String ID;
    public String GameName;
    public String GameContent;
    public String GameImg;
    public String GameUrl;
    public String GameCount;
}
