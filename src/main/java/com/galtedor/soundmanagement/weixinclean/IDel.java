/*
 * Result callback for AppUtils.deleteList: delSuccess after the deletion task ends, delNot when
 * nothing was selected.
 */
package com.galtedor.soundmanagement.weixinclean;

public interface IDel {
    void delSuccess();
    void delNot();
}
