/*
 * Chat message holding its text, a sender id and a send time. The no-argument constructor leaves
 * both strings null and the time 0.
 */
package photos.actress.model;

import java.util.Date;

public class ChatMessage {
    private String messageText;

    private String android_id;
    private long messageTime;

    public ChatMessage() {
    }

    public ChatMessage(String messageText, String android_id) {
        this.messageText = messageText;
        this.android_id = android_id;

        // The time is stamped at creation as milliseconds since the Unix epoch.
        messageTime = new Date().getTime();
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }
}
