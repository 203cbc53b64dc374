// Stand-in for android-pdf-viewer's (com.github.barteksc.pdfviewer) load listener: told the page count once a document is read.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
