/*
 * Holds one face-detection box for data binding: its corners in original-image coordinates, a face
 * probability, a detection time, a threshold and a face-present flag. It can be built empty or
 * from a FaceBox, and updateLocation later overwrites only the four corners.
 */
package com.talrodor.liangongbao

import android.graphics.Rect

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.mv.engine.FaceBox

class DetectionResult : BaseObservable{
    //left和right原始图片坐标
    @get:Bindable
    var left = 0

    //top和bottom原始图片坐标
    @get:Bindable
    var top = 0

    //left和right原始图片坐标
    @get:Bindable
    var right = 0

    //top和bottom原始图片坐标
    @get:Bindable
    var bottom = 0

    // 人脸概率
    @get:Bindable
    var confidence = 0f

    // 识别时间
    var time: Long = 0

    // 识别阈值
    var threshold = 0f

    constructor() {}
    /**
     * Copies the box corners and confidence from the FaceBox and takes the time and face flag as
     * given; threshold is not set here, so it keeps 0.
     */
    constructor(faceBox: FaceBox, time: Long, hasFace: Boolean) {
        this.left = faceBox.left
        this.top = faceBox.top
        this.right = faceBox.right
        this.bottom = faceBox.bottom
        confidence = faceBox.confidence
        this.time = time
        // The `false` initializer of hasFace runs before any constructor body, so the value set
        // here is kept even though the property is declared further down.
        this.hasFace = hasFace
    }

    @get:Bindable
    var hasFace = false


    /**
     * Changes only the corners, leaving confidence, time, threshold and hasFace as they were, and
     * returns the same instance so calls can be chained.
     */
    fun updateLocation(rect: Rect): DetectionResult? {
        left = rect.left
        top = rect.top
        right = rect.right
        bottom = rect.bottom
        return this
    }
}
