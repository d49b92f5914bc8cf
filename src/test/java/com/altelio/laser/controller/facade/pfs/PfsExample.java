/*
 * Runs the pfs repositories end to end from a plain main method. It builds a Spring context over
 * the controller packages, saves one record of each of the four kinds, and then prints as JSON a
 * page query for models and a lookup of a tag value by its code.
 */
package com.altelio.laser.controller.facade.pfs;

import com.altelio.laser.controller.facade.pfs.domain.*;
import com.altelio.laser.controller.facade.pfs.repository.PfsMmodelServiceRepository;
import com.altelio.laser.controller.facade.pfs.repository.PfsModelTagvalueServiceRepository;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 *
 * 示例: a caller's Spring context, laser.service.url given as a system property, saving and reading pfs records
 *
 */
public class PfsExample {

    public static void main(String[] args) throws Exception {
        // Scanning com.altelio.laser.controller picks up HtmlIBaseService and the repositories.
        // try-with-resources closes the context when main ends or throws.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.altelio.laser.controller")) {
            PfsMmodelServiceRepository pfsMmodelServiceRepository = context.getBean(PfsMmodelServiceRepository.class);
            PfsModelTagvalueServiceRepository pfsModelTagvalueServiceRepository = context.getBean(PfsModelTagvalueServiceRepository.class);
            PfsMmodelDomain pfsMmodelDomain = new PfsMmodelDomain();
            pfsMmodelDomain.setMmodelCode("device");
            // The id is left null and the reply is not read, so nothing below depends on the ids
            // the service assigns.
            pfsMmodelServiceRepository.saveMmodel(pfsMmodelDomain);
            PfsModelDomain pfsModelDomain = new PfsModelDomain();
            pfsModelDomain.setModelCode("laser");
            pfsMmodelServiceRepository.saveModel(pfsModelDomain);
            PfsModelTagDomain pfsModelTagDomain = new PfsModelTagDomain();
            pfsModelTagDomain.setModelTagCode("power");
            // The list-saving calls take an immutable one-element list from List.of.
            pfsMmodelServiceRepository.saveModelTagList(List.of(pfsModelTagDomain));
            PfsModelTagvalueDomain pfsModelTagvalueDomain = new PfsModelTagvalueDomain();
            pfsModelTagvalueDomain.setModelTagvalueCode("power-high");
            pfsModelTagvalueServiceRepository.saveModelTagvalueBatch(List.of(pfsModelTagvalueDomain));
            // This mapper only serialises the typed results for printing.
            ObjectMapper objectMapper = new ObjectMapper();
            // The filter map carries the paging fields page and rows next to the field to match.
            // Here page 1 with rows 10 asks for the first ten models with code laser.
            System.out.println(objectMapper.writeValueAsString(pfsMmodelServiceRepository.queryModelPage(Map.of("modelCode", "laser", "page", 1, "rows", 10))));
            // Looks up the value saved above by its code. If no record has that code, the
            // repository answers null and null is printed.
            System.out.println(objectMapper.writeValueAsString(pfsModelTagvalueServiceRepository.getModelTagvalueByCode(Map.of("modelTagvalueCode", "power-high"))));
        }
    }
}
