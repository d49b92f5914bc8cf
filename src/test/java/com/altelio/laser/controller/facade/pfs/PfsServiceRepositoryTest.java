/*
 * Tests the pfs repositories against a new PfsServiceStub on a free local port for each test, so
 * each test starts with empty tables and ids counting from 1. The port is written into
 * laser.service.url before the Spring context is built, which points HtmlIBaseService at the stub.
 * Helpers build domain objects from field maps and take the id out of a save reply. The tests then
 * check save, read, update, delete, state change and paging, plus the refusals for unknown ids or
 * wrong states.
 */
package com.altelio.laser.controller.facade.pfs;

import static org.junit.jupiter.api.Assertions.*;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.pfs.domain.*;
import com.altelio.laser.controller.facade.pfs.repository.PfsMmodelServiceRepository;
import com.altelio.laser.controller.facade.pfs.repository.PfsModelTagvalueServiceRepository;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.talvibex.laser.service.pfs.PfsServiceStub;
import com.talvibex.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 *
 * The jobs of both pfs repositories, through the caller's Spring context, against the pfs service stub
 *
 */
class PfsServiceRepositoryTest {

    /**
     * Created again in start and torn down in stop around every test.
     */
    private HttpServer server;

    private AnnotationConfigApplicationContext context;

    private PfsMmodelServiceRepository pfsMmodelServiceRepository;

    private PfsModelTagvalueServiceRepository pfsModelTagvalueServiceRepository;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the system choose a free port, and the actual port is read back from the
        // server's address.
        server = PfsServiceStub.start(0);
        // This must run before the context is created, because the @Value field is filled from the
        // environment, which includes system properties, while the context builds its beans.
        System.setProperty("laser.service.url", "http://localhost:" + server.getAddress().getPort() + "/");
        context = new AnnotationConfigApplicationContext("com.altelio.laser.controller");
        pfsMmodelServiceRepository = context.getBean(PfsMmodelServiceRepository.class);
        pfsModelTagvalueServiceRepository = context.getBean(PfsModelTagvalueServiceRepository.class);
    }

    @AfterEach
    void stop() {
        // Each test closes its own context and stops its own server, so no saved record carries
        // over into the next test.
        context.close();
        server.stop(0);
    }

    /**
     * convertValue fills the bean through its setters from the map, so only the named fields are
     * set and the rest stay null. For example, Map.of("modelTagCode", "T2") gives a tag with only
     * that code.
     */
    private static <T> T domain(Class<T> clazz, Map<String, Object> fields) {
        return new ObjectMapper().convertValue(fields, clazz);
    }

    /**
     * A save reply's dataObj is the new id. Jackson parses a JSON number that fits in an int as an
     * Integer, so the cast holds.
     */
    private static Integer id(HtmlJsonReBean htmlJsonReBean) {
        return (Integer) htmlJsonReBean.getDataObj();
    }

    /**
     * Map.of rejects null values, so the state passed to this helper must not be null.
     */
    private Integer saveMmodel(String mmodelCode, Integer dataState) {
        return id(pfsMmodelServiceRepository.saveMmodel(domain(PfsMmodelDomain.class, Map.of("mmodelCode", mmodelCode, "dataState", dataState))));
    }

    @Test
    void saveReadsBackById() {
        Integer modelTagvalueId = id(pfsModelTagvalueServiceRepository.saveModelTagvalue(
                domain(PfsModelTagvalueDomain.class, Map.of("modelTagvalueName", "100W"))));
        // Only the name was saved, and reading by the returned id gives it back.
        assertEquals("100W", pfsModelTagvalueServiceRepository.getModelTagvalue(modelTagvalueId).getModelTagvalueName());
    }

    @Test
    void saveManyInOneCall() {
        // Two tags are saved in one call. The stub answers with their ids in list order, so index
        // 1 is the tag with code T2. The first, empty tag still takes an id.
        List<?> modelTagIds = (List<?>) pfsMmodelServiceRepository.saveModelTagList(List.of(
                new PfsModelTagDomain(), domain(PfsModelTagDomain.class, Map.of("modelTagCode", "T2")))).getDataObj();
        assertEquals("T2", pfsMmodelServiceRepository.getModelTag((Integer) modelTagIds.get(1)).getModelTagCode());
        // The batch call answers with one id for each record sent, which here is 1.
        assertEquals(1, ((List<?>) pfsModelTagvalueServiceRepository.saveModelTagvalueBatch(List.of(new PfsModelTagvalueDomain())).getDataObj()).size());
    }

    @Test
    void getModelAnswersAModel() {
        Integer modelId = id(pfsMmodelServiceRepository.saveModel(domain(PfsModelDomain.class, Map.of("modelCode", "P1"))));
        // The id from the save reply reads back the model with code P1.
        assertEquals("P1", pfsMmodelServiceRepository.getModel(modelId).getModelCode());
    }

    @Test
    void updateChangesOnlyTheFieldsSent() {
        Integer modelTagId = id(pfsMmodelServiceRepository.saveModelTag(
                domain(PfsModelTagDomain.class, Map.of("modelTagCode", "T1", "modelTagName", "Old"))));
        // The update domain holds only the id and the new name, and its other fields are null. The
        // stub drops null fields before merging, so the code T1 saved earlier survives.
        assertTrue(pfsMmodelServiceRepository.updateModelTag(
                domain(PfsModelTagDomain.class, Map.of("modelTagId", modelTagId, "modelTagName", "New"))).isSuccess());
        PfsModelTagReDomain pfsModelTagReDomain = pfsMmodelServiceRepository.getModelTag(modelTagId);
        assertEquals("New", pfsModelTagReDomain.getModelTagName());
        assertEquals("T1", pfsModelTagReDomain.getModelTagCode());
    }

    @Test
    void deleteById() {
        Integer mmodelId = saveMmodel("M1", 1);
        assertTrue(pfsMmodelServiceRepository.deleteMmodel(mmodelId).isSuccess());
        // After the delete, the stub's get fails, its reply has success false, and the repository
        // answers null.
        assertNull(pfsMmodelServiceRepository.getMmodel(mmodelId));
    }

    @Test
    void stateChangesFromOldToNew() {
        Integer modelId = id(pfsMmodelServiceRepository.saveModel(domain(PfsModelDomain.class, Map.of("dataState", 1))));
        // The second argument is the new state and the third is the state expected now, so (id, 2,
        // 1) moves the model from 1 to 2.
        assertTrue(pfsMmodelServiceRepository.updateModelState(modelId, 2, 1).isSuccess());
        assertEquals(2, pfsMmodelServiceRepository.getModel(modelId).getDataState());
    }

    @Test
    void queryPageFiltersAndCountsAllMatches() {
        saveMmodel("M1", 1);
        saveMmodel("M2", 2);
        saveMmodel("M3", 1);
        // Only M1 and M3 have state 1, so total is 2. Page 2 with rows 1 skips (2-1)*1 = 1 match
        // and returns M3 alone.
        SupQueryResult<PfsMmodelReDomain> page = pfsMmodelServiceRepository.queryMmodelPage(Map.of("dataState", 1, "page", 2, "rows", 1));
        assertEquals(2, page.getTotal());
        assertEquals("M3", page.getList().get(0).getMmodelCode());
        assertEquals(1, page.getList().size());
    }

    @Test
    void readAndDeleteByCode() {
        Integer modelTagvalueId = id(pfsModelTagvalueServiceRepository.saveModelTagvalue(
                domain(PfsModelTagvalueDomain.class, Map.of("modelTagvalueCode", "V1"))));
        // The same code map serves the read, the delete and the second read.
        Map<String, Object> map = Map.of("modelTagvalueCode", "V1");
        assertEquals(modelTagvalueId, pfsModelTagvalueServiceRepository.getModelTagvalueByCode(map).getModelTagvalueId());
        assertTrue(pfsModelTagvalueServiceRepository.delModelTagvalueByCode(map).isSuccess());
        // After the delete no record has code V1, so the failed lookup comes back as null.
        assertNull(pfsModelTagvalueServiceRepository.getModelTagvalueByCode(map));
    }

    @Test
    void unknownIdAnswersNullOrFailure() {
        // Nothing is saved in this test, so id 99 is unknown. The get gives null and the delete
        // gives a reply with success false.
        assertNull(pfsMmodelServiceRepository.getModelTag(99));
        assertFalse(pfsMmodelServiceRepository.deleteModel(99).isSuccess());
    }

    @Test
    void stateChangeFromAnotherStateIsRefused() {
        Integer mmodelId = saveMmodel("M1", 1);
        // The call expects state 2, but the record is in state 1, so the stub refuses and the
        // state stays 1.
        assertFalse(pfsMmodelServiceRepository.updateMmodelState(mmodelId, 3, 2).isSuccess());
        assertEquals(1, pfsMmodelServiceRepository.getMmodel(mmodelId).getDataState());
    }

    @Test
    void unreachableServiceRaisesWithCodeAndAddress() {
        // With the server stopped, the request cannot connect. HtmlIBaseService then throws with a
        // message holding the service code and the URL, and the assertion expects getModel to use
        // code pfs.mmodel.getModel.
        server.stop(0);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> pfsMmodelServiceRepository.getModel(1));
        assertTrue(e.getMessage().contains("pfs.mmodel.getModel at http://localhost:" + server.getAddress().getPort()));
    }
}
