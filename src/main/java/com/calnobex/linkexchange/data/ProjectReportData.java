/*
 * Report data for a project: a static factory pulls the project and the company and customer
 * details from controller providers and passes them, along with the project's domain and a name
 * constant, to ReportData.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.report.data.ReportData;
import com.calnobex.commons.report.props.data.PersonInformation;
import com.calnobex.commons.report.props.data.providers.CompanyInformationInfoProvider;
import com.calnobex.commons.report.props.data.providers.CustomerInformationInfoProvider;

public class ProjectReportData extends ReportData {
   private static final String reportName = decode("".toCharArray());

   public ProjectReportData(LinkAssistantProject project, PersonInformation customerInformation, PersonInformation companyInformation) {
      super(reportName, project.getDomain(), customerInformation, companyInformation);
   }

   public static ProjectReportData create(Controller controller) {
      // The project and company providers are used without a null check, so the factory needs both
      // to be registered.
      ProjectProvider projectProvider = controller.getProvider(ProjectProvider.class);
      PersonInformation companyInfo = controller.getProvider(CompanyInformationInfoProvider.class).getCompanyInformation();
      CustomerInformationInfoProvider customerInformationInfoProvider = controller.getProvider(CustomerInformationInfoProvider.class);
      // The customer provider may be missing, in which case null customer information goes to the
      // report.
      PersonInformation customerInfo = customerInformationInfoProvider != null ? customerInformationInfoProvider.getCustomerInformation() : null;
      return new ProjectReportData(projectProvider.getProject(), customerInfo, companyInfo);
   }

   // XOR-decodes an obfuscated string constant.
   private static String decode(char[] chars) {
      for (int index = 0; index < chars.length; index++) {
         int key;
         // Picks one key from a five-entry cycle, so index 9 uses the same key as index 4.
         switch (index % 5) {
            case 0:
               key = 75;
               break;
            case 1:
               key = 36;
               break;
            case 2:
               key = 103;
               break;
            case 3:
               key = 96;
               break;
            default:
               key = 116;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }
}
