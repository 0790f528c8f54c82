/*
 * Raises an unread-messages notice for a project. evaluate counts the unread inbox messages and
 * returns an UnreadMessagesProjectNotice with that count, or null when the count is zero.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.BaseInfoHolder;

class UnreadMessagesNotice extends NoticeChecker {
   
   final NoticeManager owner;

    
   UnreadMessagesNotice(NoticeManager noticeManager) {
        super(null);
        this.owner = noticeManager;
   }
   
   @Override
   public BaseInfoHolder evaluate(LinkAssistantProject project) {
      int unreadMessageCount = project.getMailData().getInboxFolder().getMessages().getUnreadMessageCount();
      return unreadMessageCount > 0 ? new UnreadMessagesProjectNotice(this.owner, unreadMessageCount, null) : null;
   }
}
