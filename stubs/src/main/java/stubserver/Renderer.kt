// Stand-in for the drawing service's image generator: no model can be had here, so a picture is a
// plain PNG of the asked size in a colour derived from the prompt.
package stubserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Renderer {

    /**
     * The colour of picture [index] (0-based) of a prompt: the hue comes from the prompt's hash,
     * each later picture of the same task is a little darker.
     */
    private fun colorOf(text: String, index: Int): Color {
        val hue = Math.floorMod(text.hashCode(), 360) / 360f
        val brightness = (0.9f - 0.1f * index).coerceAtLeast(0.4f)
        return Color.getHSBColor(hue, 0.55f, brightness)
    }

    fun png(width: Int, height: Int, text: String, index: Int = 0): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val rgb = colorOf(text, index).rgb
        image.setRGB(0, 0, width, height, IntArray(width * height) { rgb }, 0, width)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return out.toByteArray()
    }
}
