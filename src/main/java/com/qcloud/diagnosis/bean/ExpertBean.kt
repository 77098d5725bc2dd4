/*
 * Empty expert record type, listed and paged by ExpertActivity.
 */
package com.qcloud.diagnosis.bean

class ExpertBean
