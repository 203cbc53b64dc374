// Stand-in for android-pdf-viewer's (com.github.barteksc.pdfviewer) scroll handle type; the stand-in view draws none.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
