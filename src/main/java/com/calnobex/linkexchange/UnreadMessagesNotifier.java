/*
 * Notice check that counts the unread messages in a project's inbox and returns a notice carrying
 * that count, or null when the count is zero or less.
 */
package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;
import com.calnobex.linkexchange.data.LinkAssistantProject;

class UnreadMessagesNotifier extends NoticeChecker
{
  UnreadMessagesNotifier(NoticeManager manager)
  {
    super(null);
    this.owner = manager;
  }

  @Override
  public BaseInfoHolder evaluate(LinkAssistantProject project) {
    int count = project.getMailData().getInboxFolder().getMessages().getUnreadMessageCount();
    // A count of 3, for example, yields a notice holding 3.
    if (count > 0)
      return new UnreadMessagesProjectNotice(this.owner, count, null);
    return null;
  }

  final NoticeManager owner;
}
