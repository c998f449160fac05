package com.dalsatec.exam.util;

import android.support.v4.content.FileProvider;

/**
 * The FileProvider of the authority "com.dalsatec.pmp". A FileProvider serves one authority, so each
 * authority that the screens pass to getUriForFile is declared with its own class.
 */
public class PmpFileProvider extends FileProvider {
}
