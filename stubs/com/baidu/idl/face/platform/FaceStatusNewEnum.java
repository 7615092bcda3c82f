/* Stand-in for the Baidu face liveness SDK's FaceStatusNewEnum (not served by any registry): the detection outcomes that the app tests for. */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum { OK, DetectRemindCodeTimeout }
