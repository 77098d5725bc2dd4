/*
 * Empty identification-result type, used for AnalysisActivity's result rows.
 */
package com.qcloud.diagnosis.bean

class IdentityResultBean
