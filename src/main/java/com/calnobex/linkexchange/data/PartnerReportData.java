/*
 * Report data for a project's partners, built from the project domain plus customer and company
 * information. create fetches the project and the information providers from the controller.
 * getPartnersBy sorts the partner list by a field and remembers the result. getPartnerIndex
 * answers positions within that last sorted list, so it depends on getPartnersBy having been
 * called first.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.report.data.ReportData;
import com.calnobex.commons.report.props.data.PersonInformation;
import com.calnobex.commons.report.props.data.providers.CompanyInformationInfoProvider;
import com.calnobex.commons.report.props.data.providers.CustomerInformationInfoProvider;
import com.calnobex.commons.util.Util;

import java.util.Collections;
import java.util.List;

public class PartnerReportData extends ReportData implements PartnerLookup, ProjectProvider {
  private Partners partners;
  private LinkAssistantProject project;
  /**
   * Empty until the first getPartnersBy call, so getPartnerIndex returns -1 before any sort.
   */
  private List<Partner> sorted = Collections.emptyList();
  private final static String operationName = decode("");

  public PartnerReportData(LinkAssistantProject project, PersonInformation customerInformation, PersonInformation companyInformation) {
    super(operationName, project.getDomain(), customerInformation, companyInformation);
    this.project = project;
    this.partners = this.project.getPartners();
  }

  public static PartnerReportData create(Controller controller) {
    ProjectProvider projectProvider = controller.getProvider(ProjectProvider.class);

    CompanyInformationInfoProvider companyInformationProvider = controller.getProvider(CompanyInformationInfoProvider.class);
    PersonInformation customerInformation = null;
    // Company information is always requested; customer information is fetched only when a
    // customer provider is registered, and stays null otherwise.
    PersonInformation companyInformation = companyInformationProvider.getCompanyInformation();

    CustomerInformationInfoProvider customerInformationProvider = controller.getProvider(CustomerInformationInfoProvider.class);

    if (customerInformationProvider != null) {
      customerInformation = customerInformationProvider.getCustomerInformation();
    }

    return new PartnerReportData(projectProvider.getProject(), customerInformation, companyInformation);
  }

  public List<Partner> getPartnersBy(Field<Partner, ?> field) {
    // Each call replaces the remembered order, so indices from getPartnerIndex follow the field
    // sorted by most recently.
    sorted = Util.sort(partners.getList(), field);
    return sorted;
  }

  public int getPartnerIndex(Partner partner) {
    // indexOf compares with equals and returns -1 for a partner that is not in the last sorted
    // list.
    return sorted.indexOf(partner);
  }

  public LinkAssistantProject getProject() {
    return project;
  }

  // Restores a string constant masked with a repeating five-value XOR key
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      // XOR with the key for position i % 5; applying the same keys again gives back the input.
      switch (i % 5) {
        case 0:
          key = 123;
          break;
        case 1:
          key = 101;
          break;
        case 2:
          key = 105;
          break;
        case 3:
          key = 67;
          break;
        default:
          key = 48;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
