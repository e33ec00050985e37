// Stand-in for RxPaparazzo2's com.miguelbcr.ui.rx_paparazzo2.entities.size.Size: the size a picked
// image is scaled to.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public abstract class Size {
}
