/*
 * Lists the three states a network result can report: success, error or loading.
 */
package com.garbevia.freebook.network.vo;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
