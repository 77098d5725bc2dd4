// Stand-in for the Baidu Map SDK's PolylineDottedLineType: the dotted-line styles the app names.
package com.baidu.mapapi.map;

public enum PolylineDottedLineType {
    DOTTED_LINE_CIRCLE
}
