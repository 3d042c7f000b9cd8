// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served here: only the members this app calls.
package com.previewlibrary.enitity;

/**
 * One image to preview.
 */
public interface IThumbViewInfo {

    String getUrl();
}
