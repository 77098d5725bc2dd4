/*
 * Extends SentPictureBean with removable and add-placeholder flags.
 */
package com.qcloud.production.beans

class SentPictureVo : SentPictureBean() {
    var flagRemovable = false
    var flagAddPlaceholder = false
}
