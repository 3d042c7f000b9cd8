/*
 * Adds no fields, so it carries only what ApiResponse holds.
 */
package com.beldano.haituangou.ui.user.team.model;

import com.pelvebex.base.model.ApiResponse;

public class UserMakerGradeModel extends ApiResponse {
}
