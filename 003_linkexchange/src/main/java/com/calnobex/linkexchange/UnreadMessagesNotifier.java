package com.calnobex.linkexchange;

import com.calnobex.linkexchange.data.BaseInfoHolder;
import com.calnobex.linkexchange.data.LinkAssistantProject;

class UnreadMessagesNotifier extends NotificationSource
{
  UnreadMessagesNotifier(NotificationManager manager)
  {
    super(null);
    this.owner = manager;
  }

  @Override
  public BaseInfoHolder findUnreadMessages(LinkAssistantProject project) {
    int count = project.getMailData().getInboxFolder().getMessages().getUnreadMessageCount();
    if (count > 0)
      return new UnreadMessagesNotice(this.owner, count, null);
    return null;
  }

  final NotificationManager owner;
}
