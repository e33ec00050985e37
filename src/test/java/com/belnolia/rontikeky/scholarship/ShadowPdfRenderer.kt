/*
 * The constructor reads the whole descriptor as ISO-8859-1 text and rejects it unless it starts
 * with the PDF header. It then records one width-and-height pair for each page object whose
 * MediaBox the regex finds, and getPageCount and openPage both read that list. openPage builds a
 * Page through Robolectric and passes its size to the nested ShadowPage, whose getters return it.
 * Render, close and finalize do nothing, so a destination bitmap keeps whatever the caller put in
 * it.
 */
package com.belnolia.rontikeky.scholarship

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import java.io.FileInputStream
import java.io.IOException

/**
 * Plays the phone's PDF engine (native pdfium, which the JVM host lacks) for PdfRenderer: it reads
 * the document's pages and their sizes and refuses what is not a PDF, as the engine does; a page is
 * rendered as blank paper.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {

    @RealObject
    private lateinit var real: PdfRenderer

    private var sizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        // A page counts only if its MediaBox follows "/Type /Page /" on the same line with origin
        // 0 0, so "/Type /Pages" never matches. For example, "/Type /Page /Parent 2 0 R /MediaBox
        // [0 0 612 792]" gives 612 to 792.
        sizes = Regex("/Type /Page /.*?/MediaBox \\[0 0 (\\d+) (\\d+)]").findAll(text)
            .map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
    }

    @Implementation
    fun getPageCount(): Int = sizes.size

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        val page = Shadow.newInstance(PdfRenderer.Page::class.java,
            arrayOf(PdfRenderer::class.java, Int::class.javaPrimitiveType), arrayOf(real, index))
        // An index outside 0 until getPageCount() throws IndexOutOfBoundsException here.
        Shadow.extract<ShadowPage>(page).size = sizes[index]
        return page
    }

    @Implementation
    fun close() {
    }

    @Implementation
    protected fun finalize() {
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        var size: Pair<Int, Int> = 0 to 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        }

        @Implementation
        fun getWidth(): Int = size.first

        @Implementation
        fun getHeight(): Int = size.second

        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        }

        @Implementation
        fun close() {
        }

        @Implementation
        protected fun finalize() {
        }
    }
}
