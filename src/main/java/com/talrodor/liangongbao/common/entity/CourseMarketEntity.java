package com.talrodor.liangongbao.common.entity;

/** One tile of the course market grid: picture resource, caption and the id that picks its page. */
public class CourseMarketEntity {
    public int img;
    public String name;
    public int id;

    public CourseMarketEntity(int img, String name, int id) {
        this.img = img;
        this.name = name;
        this.id = id;
    }
}
