/*
 * Round-trips objects through InputParser: the uri helper writes one object as a URI with scheme
 * app and authority payment, and readObject reads it back into a new instance of the given class.
 * The tests cover text that needs URL escaping, numbers, booleans, an enum, a date, a list, a
 * nested pending-data object, a field left unset and a File whose contents come back, plus the
 * cases where writing or reading is expected to throw ParseException.
 */
package br.com.talrezo.interfaceautomacao.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import br.com.talrezo.interfaceautomacao.Operacoes;
import br.com.talrezo.interfaceautomacao.SaidaTransacao;
import br.com.talrezo.interfaceautomacao.TransacaoPendenteDados;

import org.junit.Test;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class InputParserTest {

    @UriClass("amostra")
    static class ComArquivo {
        @UriFileFieldName("arquivo") File arquivo;
    }

    private static String uri(Object obj) throws ParseException {
        // A new parser for each call, so every URI carries just the one object added.
        InputParser parser = new InputParser("app", "payment");
        parser.addObject(obj);
        return parser.toString();
    }

    @Test
    public void leDeVoltaCadaTipoDeValorEscrito() throws Exception {
        TransacaoPendenteDados pendente = new TransacaoPendenteDados();
        // Space, ampersand and equals here, and & and % in the receipt, must be escaped to survive
        // as query values.
        pendente.informaNsuHost("77 & =");
        Date data = new Date(1798757998000L);
        List<String> comprovante = Arrays.asList("LINHA 1", "a=b&c%");
        SaidaTransacao saida = new SaidaTransacao().informaValorTotal("1500").informaNumeroParcelas(3)
                .informaRequerConfirmacao(false).informaOperacao(Operacoes.CANCELAMENTO)
                .informaDataHoraTransacao(data).informaComprovanteCompleto(comprovante);
        saida.informaDadosTransacaoPendente(pendente);

        SaidaTransacao lida = InputParser.readObject(uri(saida), SaidaTransacao.class);
        assertEquals("1500", lida.obtemValorTotal());
        assertEquals(3, lida.obtemNumeroParcelas());
        assertFalse(lida.obtemInformacaoConfirmacao());
        assertEquals(Operacoes.CANCELAMENTO, lida.obtemOperacao());
        assertEquals(data, lida.obtemDataHoraTransacao());
        assertEquals(comprovante, lida.obtemComprovanteCompleto());
        assertEquals("77 & =", lida.obtemDadosTransacaoPendente().obtemNsuHost());
        // The voucher balance was never set, so it has to come back as null rather than some
        // default.
        assertNull(lida.obtemSaldoVoucher());

        ComArquivo comArquivo = new ComArquivo();
        comArquivo.arquivo = File.createTempFile("icone", ".png");
        byte[] conteudo = {1, 2, 3, (byte) 0xFF};
        Files.write(comArquivo.arquivo.toPath(), conteudo);
        File lido = InputParser.readObject(uri(comArquivo), ComArquivo.class).arquivo;
        assertArrayEquals(conteudo, Files.readAllBytes(lido.toPath()));
    }

    @Test
    public void lancaParseExceptionQuandoNaoPodeEscreverOuLer() {
        // A plain Object, which carries no @UriClass, and a File that does not exist are both
        // expected to fail on writing; an unparsable date and an unknown operation name must fail
        // on reading.
        assertThrows(ParseException.class, () -> uri(new Object()));
        ComArquivo semArquivo = new ComArquivo();
        semArquivo.arquivo = new File("/nao/existe.png");
        assertThrows(ParseException.class, () -> uri(semArquivo));
        for (String campos : new String[]{"transactionDateTime=ontem", "operation=VENDER"}) {
            // The output object travels as one URL-encoded parameter, the way the payment
            // application writes its answers.
            String resposta = "app://payment?output=" + URLEncoder.encode(campos, StandardCharsets.UTF_8);
            assertThrows(ParseException.class, () -> InputParser.readObject(resposta, SaidaTransacao.class));
        }
    }
}
