/*
 * Marker type shared by the refresh callback interfaces; declares no members.
 */
package com.qcloud.production.widgets.option.interfaces

interface IRefreshEvent {
}
