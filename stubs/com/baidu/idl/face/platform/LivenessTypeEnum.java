/* Stand-in for the Baidu face liveness SDK's LivenessTypeEnum (not served by any registry): the liveness actions that the app asks for. */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum { Eye, HeadLeft, HeadRight }
