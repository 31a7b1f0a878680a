/*
 * STAND-IN (stubs/): a parte do sistema Android que o Robolectric registra em vez de fazer.
 * Serve so aos testes e ao exemplo, nunca entra na biblioteca.
 */
package br.com.talrezo.simulado;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import br.com.talrezo.interfaceautomacao.ComunicacaoServico;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeoutException;

/**
 * Instala a aplicacao de pagamento simulada, inicia o ComunicacaoServico com os Intents que lhe
 * foram enviados, entrega os Intents ACTION_VIEW a aplicacao simulada e a resposta dela ao servico.
 */
public class SistemaAndroidSimulado {

    private final Application aplicacao;

    private AplicacaoPagamentoSimulada pagamento;

    public SistemaAndroidSimulado(Application aplicacao) {
        this.aplicacao = aplicacao;
    }

    /**
     * Instala a aplicacao simulada, com nome, versao e intent filters para as tres authorities.
     */
    public AplicacaoPagamentoSimulada instalaAplicacaoPagamento() throws PackageManager.NameNotFoundException {
        String pacote = AplicacaoPagamentoSimulada.PACOTE;
        PackageInfo info = new PackageInfo();
        info.packageName = pacote;
        info.versionName = AplicacaoPagamentoSimulada.VERSAO;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pacote;
        info.applicationInfo.nonLocalizedLabel = AplicacaoPagamentoSimulada.NOME;
        ShadowPackageManager gerenciador = shadowOf(aplicacao.getPackageManager());
        gerenciador.installPackage(info);

        ComponentName atividade = new ComponentName(pacote, pacote + ".PagamentoActivity");
        IntentFilter filtro = new IntentFilter(Intent.ACTION_VIEW);
        filtro.addCategory(Intent.CATEGORY_DEFAULT);
        filtro.addDataScheme("app");
        for (String authority : new String[]{"payment", "confirmation", "resolve"}) {
            filtro.addDataAuthority(authority, null);
        }
        gerenciador.addActivityIfNotPresent(atividade);
        gerenciador.addIntentFilterForActivity(atividade, filtro);
        pagamento = new AplicacaoPagamentoSimulada();
        return pagamento;
    }

    /**
     * Executa a chamada numa thread de trabalho, pois realizaTransacao bloqueia, enquanto esta
     * thread (a principal) faz a parte do sistema, ate a chamada terminar e nada mais haver a
     * entregar; uma chamada que nao termina em 30 s lanca TimeoutException.
     */
    public <T> T executa(Callable<T> chamada) throws Exception {
        FutureTask<T> tarefa = new FutureTask<>(chamada);
        Thread trabalho = new Thread(tarefa);
        trabalho.setDaemon(true);
        trabalho.start();
        long limite = System.currentTimeMillis() + 30_000;
        while (true) {
            boolean terminou = tarefa.isDone();
            if (!entregaProximo() && terminou) break;
            if (System.currentTimeMillis() > limite) throw new TimeoutException("A chamada nao terminou");
            Thread.sleep(10);
        }
        try {
            return tarefa.get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Exception) throw (Exception) e.getCause();
            throw (Error) e.getCause();
        }
    }

    /**
     * @return false quando nao havia Intent a entregar.
     */
    private boolean entregaProximo() {
        ShadowApplication sistema = shadowOf(aplicacao);
        Intent servico = sistema.getNextStartedService();
        if (servico != null) {
            Robolectric.buildService(ComunicacaoServico.class, servico).create().startCommand(0, 1);
            return true;
        }
        Intent atividade = sistema.getNextStartedActivity();
        if (atividade == null) return false;
        Intent resposta = pagamento.atende(atividade);
        if (resposta != null) aplicacao.startService(resposta);
        return true;
    }
}
