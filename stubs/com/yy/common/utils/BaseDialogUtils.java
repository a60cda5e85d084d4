// Stand-in for the maker's common library (com.yy.common.utils): base class of dialog helpers.
package com.yy.common.utils;

public class BaseDialogUtils {
}
