package com.beldano.haituangou.ui.household.entity;

/**
 * Element of the third GetHomeModelProducts binding in IApiServer. Nothing reads its fields.
 */
public class RecommendTypeDataBean {
}
