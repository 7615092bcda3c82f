/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.talrodor.liangongbao.ui.activity;

public class ModyfiPswActivity {
}
