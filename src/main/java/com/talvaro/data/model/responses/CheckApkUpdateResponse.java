/*
 * Declares an empty response type with no fields or methods of its own.
 */
package com.talvaro.data.model.responses;

public class CheckApkUpdateResponse {
}
