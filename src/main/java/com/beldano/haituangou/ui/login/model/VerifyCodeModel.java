package com.beldano.haituangou.ui.login.model;

/**
 * Data of the SMS code request. Nothing reads its fields.
 */
public class VerifyCodeModel {
}
