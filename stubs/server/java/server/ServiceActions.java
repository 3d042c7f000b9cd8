// Part of the backend stand-in (see BackendStandIn): feedback and account-deletion requests, product posters.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * A stored feedback (state "feedbacks", one record per request): {"userId", "contact", "suggestion",
 * "createTime" (epoch ms)}. Account-deletion requests come the same way, the account name as suggestion.
 */
final class ServiceActions {
    private ServiceActions() {
    }

    static void register(BackendStandIn s) {
        // UserFeedback(contact, suggestion): kept for the signed-in member.
        s.on("N", "UserFeedback", call -> {
            JsonObject user = call.user();
            JsonObject feedback = new JsonObject();
            feedback.add("userId", user.get("UserId"));
            feedback.addProperty("contact", call.required("contact", "请输入联系方式"));
            feedback.addProperty("suggestion", call.required("suggestion", "请输入反馈内容"));
            feedback.addProperty("createTime", System.currentTimeMillis());
            call.state().getAsJsonArray("feedbacks").add(feedback);
            return "提交成功";
        });
    }

    /**
     * The poster of a product listed in "posters", drawn as the server makes it (picture, price and
     * mini-program code) and kept as a file: answers its URL, or "" for a product without a poster.
     */
    static String poster(BackendStandIn.Call call, String productId, String price) {
        if (!call.state().getAsJsonArray("posters").contains(new JsonPrimitive(productId))) {
            return "";
        }
        BufferedImage image = new BufferedImage(300, 450, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 450);
        g.setColor(new Color(0xE0E6EE));
        g.fillRect(15, 15, 270, 270);
        g.setColor(new Color(0xE4393C));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        g.drawString("\u00a5" + price, 15, 330);
        g.setColor(Color.GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
        g.drawString("No." + productId, 15, 360);
        // The mini-program code: a grid of cells from the product id.
        g.setColor(Color.BLACK);
        for (int i = 0; i < 64; i++) {
            if (((productId.hashCode() * 31 + i) * 0x9E3779B9 >>> 28 & 1) == 1) {
                g.fillRect(205 + i % 8 * 10, 350 + i / 8 * 10, 10, 10);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return call.store("poster-" + productId + ".png", out.toByteArray());
    }
}
