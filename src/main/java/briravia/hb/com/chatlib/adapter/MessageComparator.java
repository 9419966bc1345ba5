/*
 * Orders ChatMessage objects by receivedTime ascending, so sorting a list puts the oldest first;
 * equal times compare as 0, so a stable sort keeps their original order.
 */
package briravia.hb.com.chatlib.adapter;

import briravia.hb.com.chatlib.database.ChatMessage;

import java.util.Comparator;

public class MessageComparator implements Comparator<ChatMessage> {
    @Override
    public int compare(ChatMessage chatMessage1, ChatMessage chatMessage2)
    {
        if (chatMessage1.receivedTime > chatMessage2.receivedTime)
        {
            return 1;
        } else if (chatMessage1.receivedTime == chatMessage2.receivedTime)
        {
            return 0;
        } else if (chatMessage1.receivedTime < chatMessage2.receivedTime)
        {
            return -1;
        }
        return 0;
    }
}
