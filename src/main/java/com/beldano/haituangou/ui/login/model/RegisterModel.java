package com.beldano.haituangou.ui.login.model;

/**
 * Data of a registration or profile submission. Nothing reads its fields.
 */
public class RegisterModel {
}
